/*
 * Shows one subcategory screen. The title and param extras set the heading and the data path
 * handed to PlaceholderFragment, and the back arrow acts like the back key.
 */
package com.raltebex.Redrosephotoframe.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.raltebex.Redrosephotoframe.Activity.ui.main.PlaceholderFragment;
import com.raltebex.Redrosephotoframe.R;
import com.raltebex.Redrosephotoframe.databinding.ActivityRecyleViewSubCatBinding;

public class RecyleViewSubCat extends AppCompatActivity {


    private ActivityRecyleViewSubCatBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyleViewSubCatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String idparam = intent.getStringExtra("param");
        binding.title.setText(title);
        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores it. commitNow runs the transaction before onCreate returns. For param 12 the
        // fragment gets MainCatData/12 and the fixed value 2, and a missing param gives
        // MainCatData/null.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, PlaceholderFragment.newInstance(title, "MainCatData/"+idparam, "2"))
                    .commitNow();
        }
        binding.backpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }
}
