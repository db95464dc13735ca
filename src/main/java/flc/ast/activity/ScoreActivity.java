/*
 * Entry screen for scoring: it reads two team names and opens the scoreboard, or it opens the
 * saved-record list.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityScoreBinding;

import kwxx.xheys.vaga.R;

public class ScoreActivity extends BaseAc<ActivityScoreBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_score;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.tvStartScore.setOnClickListener(this);
        mDataBinding.tvRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Both names must be non-empty, and the text isn't trimmed, so a name made only of
            // spaces passes. The names reach SaveScoreActivity through its static fields, which
            // must be set before startActivity because its initView reads them.
            case R.id.tvStartScore: {
                //开始记分
                //队名非空判断
                if (mDataBinding.etTeamOne.getText().toString().isEmpty() || mDataBinding.etTeamTwo.getText().toString().isEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_input_team));
                    return;
                } else {
                    SaveScoreActivity.teamOneName = mDataBinding.etTeamOne.getText().toString();
                    SaveScoreActivity.teamTwoName = mDataBinding.etTeamTwo.getText().toString();
                    startActivity(SaveScoreActivity.class);
                }
                break;
            }
            // Opens the record list with no input check.
            case R.id.tvRecord:
                //记分记录
                startActivity(RecordActivity.class);
                break;
        }
    }
}
