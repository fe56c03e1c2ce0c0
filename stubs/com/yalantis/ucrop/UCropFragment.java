// Stand-in for uCrop's UCropFragment, which the served uCrop 2.2.0 lacks: a support-library
// fragment that shows the input image of its bundle in uCrop 2.2.0's own UCropView and, on
// cropAndSaveImage, crops through that view into the output Uri and hands the host activity
// (its UCropFragmentCallback) the result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;

public class UCropFragment extends Fragment {

    private UCropFragmentCallback callback;
    private GestureCropImageView cropImageView;

    public static UCropFragment newInstance(Bundle uCrop) {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(uCrop);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (UCropFragmentCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UCropView view = new UCropView(inflater.getContext(), null);
        cropImageView = view.getCropImageView();
        Uri input = getArguments().getParcelable(UCrop.EXTRA_INPUT_URI);
        Uri output = getArguments().getParcelable(UCrop.EXTRA_OUTPUT_URI);
        try {
            cropImageView.setImageUri(input, output);
        } catch (Exception e) {
            callback.onCropFinish(errorResult(e));
        }
        return view;
    }

    public void cropAndSaveImage() {
        callback.loadingProgress(true);
        // Always JPEG at quality 90 here, unlike uCrop's UCropFragment, which takes format and
        // quality from its bundle's options.
        cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(Uri resultUri, int imageWidth, int imageHeight) {
                callback.loadingProgress(false);
                // This result carries only the output Uri; uCrop's also holds aspect ratio, image
                // size and offsets.
                callback.onCropFinish(new UCropResult(Activity.RESULT_OK,
                        new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri)));
            }

            @Override
            public void onCropFailure(Throwable t) {
                callback.loadingProgress(false);
                callback.onCropFinish(errorResult(t));
            }
        });
    }

    private static UCropResult errorResult(Throwable t) {
        return new UCropResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, t));
    }

    public static class UCropResult {

        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
