package com.raltebex.Redrosephotoframe.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.raltebex.Redrosephotoframe.R;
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
        binding.imageclick1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConstantFunction.showInterstitial(DoubleFrameActivity.this, "saveimage_Interstitial", () -> ConstantFunction.saveImage(DoubleFrameActivity.this, binding.stickerView));
            }
        });
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConstantFunction.showInterstitial(DoubleFrameActivity.this, "shareimage_Interstitial", () -> {
                    String path = ConstantFunction.saveImage(DoubleFrameActivity.this, binding.stickerView);
                    if (path != null) {
                        CreationViewActivity.sharing(DoubleFrameActivity.this, path);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            Glide.with(this).load(data.getData()).into(requestCode == 2 ? binding.imageView1 : binding.imageView);
        }
    }
}
