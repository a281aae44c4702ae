/*
 * Home screen with three buttons that open the lesson categories, history and about-us screens. On
 * creation it also calls insertChinLoneLesson on the shared ChinLoneModelImpl model and hands it a
 * callback that shows a long toast with a connection error message.
 */
package com.dranoro.chinlone.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.dranoro.chinlone.R
import com.dranoro.chinlone.data.model.ChinLoneModel
import com.dranoro.chinlone.data.model.ChinLoneModelImpl

class MainActivity : AppCompatActivity() {
    var mModel : ChinLoneModel = ChinLoneModelImpl
    lateinit var mLessonButton: AppCompatButton
    lateinit var mHistoryButton : AppCompatButton
    lateinit var mAboutUsButton : AppCompatButton

    companion object{
        fun newIntent(context: Context) : Intent {
            return Intent(context,MainActivity::class.java)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

       mLessonButton = findViewById(R.id.btnBrowseChineLoneLesson)
        mHistoryButton = findViewById(R.id.btnChinloneHistory)
        mAboutUsButton = findViewById(R.id.btnAboutUs)
        setOnClickListener()
        // The model decides when the trailing lambda runs. This call sits in onCreate, so
        // recreating the activity, for example on rotation, calls insertChinLoneLesson again.
        mModel.insertChinLoneLesson {
            showError(error = "Unable To Connect Server !!!")
        }
    }

    private fun showError(error : String){
        Toast.makeText(this,error, Toast.LENGTH_LONG).show()
    }

    /**
     * Each button starts a new activity through that activity's newIntent helper, and this
     * activity stays on the back stack.
     */
    private fun setOnClickListener() {
        mLessonButton.setOnClickListener {
            startActivity(CategoryActivity.newIntent(this))
        }

        mHistoryButton.setOnClickListener {
            startActivity(HistoryActivity.newIntent(this))
        }
        mAboutUsButton.setOnClickListener {
            startActivity(AboutUsActivity.newIntent(this))
        }
    }

}
