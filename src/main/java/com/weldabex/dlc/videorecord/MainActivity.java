/*
 * An AppCompatActivity subclass that adds nothing to what it inherits.
 */
package com.weldabex.dlc.videorecord;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

}
