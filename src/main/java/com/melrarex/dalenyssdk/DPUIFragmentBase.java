package com.melrarex.dalenyssdk;

import androidx.fragment.app.Fragment;

/**
 * Base of the SDK fragments: each one reads its arguments in loadData.
 */
public abstract class DPUIFragmentBase extends Fragment {

    protected abstract void loadData();
}
