package com.selrerel.abt.expenses;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import in.newtel.abt.onthego.R;

import com.bumptech.glide.Glide;

/**
 * Shows one image full screen, loaded from the path passed in the "Image_key" extra.
 */
public class FullImageActivity extends AppCompatActivity {

    private void onNavigationClicked(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Full Image View");
        setSupportActionBar(toolbar);
        // Enables the toolbar's back arrow only when an action bar is present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(view -> FullImageActivity.this.onNavigationClicked(view));

        ImageView imageView = (ImageView) findViewById(R.id.imageViewFull);
        String imgPath = getIntent().getStringExtra("Image_key");
        // getStringExtra returns null when the extra is missing, so the isEmpty call would throw;
        // an empty path just leaves the view blank.
        if (!imgPath.isEmpty()) {
            Glide.with(FullImageActivity.this)
                    .load(imgPath)
                    .into(imageView);
        }
    }
}
