package com.raltebex.Redrosephotoframe.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.raltebex.Redrosephotoframe.R;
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
        binding.title.setText(getIntent().getStringExtra("title"));
        Glide.with(this).load(getIntent().getStringExtra("image")).thumbnail(Glide.with(this).load(R.drawable.loading)).into(binding.imageView2);
        binding.backpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.imageclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConstantFunction.showInterstitial(FrameActivity.this, "saveimage_Interstitial", () -> ConstantFunction.saveImage(FrameActivity.this, binding.stickerView));
            }
        });
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConstantFunction.showInterstitial(FrameActivity.this, "shareimage_Interstitial", () -> {
                    String path = ConstantFunction.saveImage(FrameActivity.this, binding.stickerView);
                    if (path != null) {
                        CreationViewActivity.sharing(FrameActivity.this, path);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            Glide.with(this).load(data.getData()).into(binding.imageView);
        }
    }
}
