// Stand-in for com.theartofdev.edmodo:android-image-cropper, which no registry here serves.
// This activity shows no cropping screen: it hands the image it was started with straight back
// as its result (RESULT_OK, read by CropImage.getActivityResult), or RESULT_CANCELED when it was
// started without one.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE_URI);
        if (source == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra(CropImage.EXTRA_RESULT_URI, source);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
