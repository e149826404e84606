/*
 * Fragment that inflates its layout and binds the loading view with ButterKnife, and does nothing
 * more.
 */
package io.dcloud.lvbao.function.secaudit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

/**
 * 内核管理-记录 (not one of SecauditDetailActivity's tabs; only its loading view is bound)
 */
public class SecauditDesRecordFragment extends Fragment {
    @BindView(R.id.loading)
    Loading loading;
    View mBaseView = null;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one has to
     * stay.
     */
    public SecauditDesRecordFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_secaudit_desrecord, container, false);
        // Binding has to follow inflation, because the lookups run on mBaseView.
        ButterKnife.bind(this, mBaseView);
        return mBaseView;
    }
}
