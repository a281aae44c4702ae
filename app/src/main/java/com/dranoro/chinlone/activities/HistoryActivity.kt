/*
 * Shows the history screen, whose floating button starts the main screen; other screens open it
 * through newIntent.
 */
package com.dranoro.chinlone.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dranoro.chinlone.R

class HistoryActivity : AppCompatActivity() {

    companion object {
        /**
         * Builds an explicit intent for this screen that carries no extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, HistoryActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_history)

        // This lookup must come after setContentView, because until then the layout holding
        // fabHistory has not been inflated.
        val fab = findViewById<FloatingActionButton>(R.id.fabHistory)

        fab.setOnClickListener {
            startActivity(MainActivity.newIntent(this))
        }

    }

}
