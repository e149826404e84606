// Stand-in for TUIKit's TIMCommon fragment base (com.tencent.qcloud.tuikit.timcommon.component.fragments):
// a plain AndroidX Fragment.
package com.tencent.qcloud.tuikit.timcommon.component.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
