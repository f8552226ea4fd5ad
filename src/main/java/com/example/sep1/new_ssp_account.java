package com.example.sep1;

import androidx.appcompat.app.AppCompatActivity;

/** Opened from a card of the Others Information hub; nothing in the app says yet what it shows. */
public class new_ssp_account extends AppCompatActivity {
}
