// Stand-in for ImmersionBar 2.x's ImmersionFragment (com.gyf.barlibrary): calls immersionInit() whenever the fragment shows.
package com.gyf.barlibrary;

import androidx.fragment.app.Fragment;

public abstract class ImmersionFragment extends Fragment {

    protected abstract void immersionInit();

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) immersionInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) immersionInit();
    }
}
