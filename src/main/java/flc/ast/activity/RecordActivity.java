/*
 * Lists saved score records, read from shared preferences as a typed List of ScoreRecord through
 * SPUtil. getData copies any stored records into listShow and switches between the list and a
 * no-data label. The adapter built in initView is given that same listShow instance.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.ScoreRecord;

import flc.ast.BaseAc;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.ActivityRecordBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kwxx.xheys.vaga.R;

import com.google.gson.reflect.TypeToken;

import stark.common.basic.utils.SPUtil;

public class RecordActivity extends BaseAc<ActivityRecordBinding> {
    public Dialog myDeleteDialog;
    RecordAdapter recordAdapter;
    List<ScoreRecord> listShow = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_record;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.ivRecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recordAdapter = new RecordAdapter(listShow, this);
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mDataBinding.rvRecord.setItemAnimator(new DefaultItemAnimator());
        mDataBinding.rvRecord.setAdapter(recordAdapter);

        recordAdapter.listener = new RecordAdapter.OnRecordListener() {
        };

    }


    private void getData() {
        // Clearing first keeps a repeated call from duplicating entries.
        listShow.clear();
        // The TypeToken keeps the generic List<ScoreRecord> type so the stored data can be read
        // back as that type.
        Type type = new TypeToken<List<ScoreRecord>>() {
        }.getType();
        List<ScoreRecord> list = (List<ScoreRecord>) SPUtil.getObject(mContext, type);
        // A missing list and an empty list both lead to the no-data label.
        if (list != null && list.size() > 0) {
            listShow.addAll(list);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.tvRecordNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.tvRecordNoData.setVisibility(View.VISIBLE);
        }
    }
}
