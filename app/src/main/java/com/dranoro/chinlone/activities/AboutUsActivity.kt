/*
 * Shows a static about-us screen that the user leaves through a floating action button, which
 * opens the main screen.
 */
package com.dranoro.chinlone.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dranoro.chinlone.R

class AboutUsActivity : AppCompatActivity() {

    companion object {
        /**
         * Callers build the launch intent here so they need not name the activity class directly;
         * no extras are attached.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, AboutUsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_about_us)

        val fab = findViewById<FloatingActionButton>(R.id.fabAboutUs)

        fab.setOnClickListener {
            startActivity(MainActivity.newIntent(this))
        }

    }

}
