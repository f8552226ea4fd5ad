/*
 * Inflates activity_main, finds the two cards by id and gives each one a click listener that
 * starts its screen with an explicit Intent. This activity never calls finish(), so it stays on
 * the back stack beneath the screen it opens.
 */
package com.example.sep1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

/**
 * Launcher screen; its cards open Daily Collection and the Others Information hub. DailyCollection
 * comes back here after a successful submit.
 */
public class MainActivity extends AppCompatActivity {
    CardView daily_collection,otherinfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // findViewById has to run after setContentView. Before that the ids are not in the view
        // tree, both fields would be null, and setOnClickListener would throw.
        daily_collection = findViewById(R.id.Daily_collection);
        otherinfo = findViewById(R.id.otherinfo);
        daily_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, DailyCollection.class);
                startActivity(intent);
            }
        });
        otherinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, OtherInformation.class);
                startActivity(intent);
            }
        });
    }
}
