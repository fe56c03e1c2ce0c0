// Stand-in for uCrop's UCropFragmentCallback, which the served uCrop 2.2.0 lacks: the host
// activity of a UCropFragment hears the crop's progress and its result through it.
package com.yalantis.ucrop;

public interface UCropFragmentCallback {

    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
