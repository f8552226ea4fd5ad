/*
 * Builds a menu screen whose cards each open another activity. onCreate inflates the layout, tints
 * the status bar, sets up the toolbar with a back arrow, then finds each card and attaches a click
 * listener that starts its target screen. onOptionsItemSelected closes the screen when the toolbar
 * arrow is pressed. The views must be looked up after setContentView, because they are null before
 * the layout is inflated.
 */
package com.example.sep1;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

public class OtherInformation extends AppCompatActivity {
    /**
     * Each card field is null until onCreate assigns it, so the cards are only usable after that
     * method has run.
     */
    CardView ssp_account_list,ssp_return_list,savings_return_list,ssp_accept_list,new_ssp_account,new_savings_acc,prev_collection;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById call below depends on this layout being set first, or it returns null
        // and setOnClickListener throws NullPointerException.
        setContentView(R.layout.activity_other_information);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimary));

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Registering the toolbar here is what makes getSupportActionBar return a bar backed by it
        // for the title and arrow set next.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("OTHERS INFORMATION");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Use a custom back arrow as the home/up indicator
            actionBar.setHomeAsUpIndicator(R.drawable.back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ssp_account_list = findViewById(R.id.ssp_acc_list);
        ssp_return_list = findViewById(R.id.ssp_return_list);
        savings_return_list = findViewById(R.id.savings_return_list);
        // Each listener starts its target without finishing this activity, so pressing back on the
        // opened screen returns to this menu.
        ssp_return_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OtherInformation.this, SspReturnList.class);
                startActivity(intent);
            }
        });
        savings_return_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OtherInformation.this, Savingsreturnlist.class);
                startActivity(intent);
            }
        });
        ssp_accept_list = findViewById(R.id.ssp_receive_list);
        new_savings_acc = findViewById(R.id.new_savings_account);
        new_ssp_account = findViewById(R.id.new_ssp_account);
        new_ssp_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The class literal here names the activity type new_ssp_account, not the CardView
                // field that shares its name.
                Intent intent = new Intent(OtherInformation.this, new_ssp_account.class);
                startActivity(intent);
            }
        });
        new_savings_acc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OtherInformation.this, OpenNewaccount.class);
                startActivity(intent);
            }
        });
        prev_collection = findViewById(R.id.prev_collection);
        prev_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OtherInformation.this, previousCollection.class);
                startActivity(intent);
            }
        });
        ssp_accept_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OtherInformation.this, SspAcceptlist.class);
                startActivity(intent);
            }
        });
        ssp_account_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OtherInformation.this, Ssp_account_list.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the item id the toolbar's up arrow sends; returning true marks it
        // handled, while every other id is passed to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Handle the home/up button click
                finish(); // This will finish the current activity and navigate back
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
