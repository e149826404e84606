package io.dcloud.lvbao;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's own fragments; they build their views in onCreateView.
 */
public class BaseFragment extends Fragment {
}
