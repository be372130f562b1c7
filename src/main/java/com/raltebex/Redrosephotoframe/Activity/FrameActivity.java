package com.raltebex.Redrosephotoframe.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.raltebex.Redrosephotoframe.databinding.ActivityFrameBinding;
import com.raltebex.Redrosephotoframe.utility.ConstantFunction;

/**
 * Single frame editor: the frame given in the "image" extra lies over a photo the user picks from
 * the gallery. Save writes both as one picture; share saves it and offers it to other apps.
 */
public class FrameActivity extends AppCompatActivity {
    ActivityFrameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFrameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ConstantFunction.frameEditor(this, binding.title, binding.imageView2, binding.backpress, binding.save, binding.share, binding.stickerView);
        ConstantFunction.pickPhoto(this, binding.imageclick, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            Glide.with(this).load(data.getData()).into(binding.imageView);
        }
    }
}
