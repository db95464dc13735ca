/*
 * Runs the startup order every screen shares. onCreate(Bundle) binds the layout whose id the
 * abstract onCreate() returns, then calls initView() and initData() in that order, so both can use
 * mDataBinding and mContext. View clicks and adapter item clicks are passed on to empty callbacks
 * that subclasses override. showDialog and dismissDialog share one progress dialog, created on
 * first use.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of every screen: sets the layout that onCreate() names through data binding, then calls
 * initView() and initData(). It is the click listener of the views and lists it is handed to.
 */
public abstract class BaseAc<V extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener, OnItemClickListener {
    /**
     * Null until onCreate(Bundle) sets it; typed as the subclass's binding through V.
     */
    protected V mDataBinding;
    /**
     * Same object as this, set before initView so subclasses can pass it wherever a Context is
     * needed.
     */
    protected Context mContext;
    /**
     * Created lazily by showDialog and reused by every later call.
     */
    private ProgressDialog mDialog;

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Must come before initView, which reads views through this binding.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        // Lets LiveData used in the layout follow this screen's lifecycle.
        mDataBinding.setLifecycleOwner(this);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    protected void showDialog(String message) {
        // Built once; not cancellable, so only dismissDialog closes it.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(message);
        mDialog.show();
    }

    protected void dismissDialog() {
        // Does nothing if showDialog was never called.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
