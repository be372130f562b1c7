/*
 * Shows the two-photo frame editor. ConstantFunction.frameEditor sets up the title, the frame
 * picture, back, save and share. Two pickPhoto calls send gallery results back under different
 * request codes, and onActivityResult sends each result to its own photo view.
 */
package com.raltebex.Redrosephotoframe.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.raltebex.Redrosephotoframe.databinding.ActivityDoubleFrameBinding;
import com.raltebex.Redrosephotoframe.utility.ConstantFunction;

/**
 * Double frame editor: like FrameActivity, with two photos under the frame. Request code 1 fills
 * imageView and 2 fills imageView1.
 */
public class DoubleFrameActivity extends AppCompatActivity {
    ActivityDoubleFrameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDoubleFrameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ConstantFunction.frameEditor(this, binding.title, binding.imageView2, binding.backpress, binding.save, binding.share, binding.stickerView);
        ConstantFunction.pickPhoto(this, binding.imageclick, 1);
        ConstantFunction.pickPhoto(this, binding.imageclick1, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Every request code except 2 fills imageView. A cancelled pick, or a result without
            // data, leaves both photos unchanged.
            Glide.with(this).load(data.getData()).into(requestCode == 2 ? binding.imageView1 : binding.imageView);
        }
    }
}
