package com.dranoro.chinlone

import android.app.Application

import com.dranoro.chinlone.data.model.ChinLoneModelImpl

// Initializes the database when the app starts
class ChinLoneApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // Application.onCreate runs before any activity, so the model is ready.
        ChinLoneModelImpl.initDataBase(applicationContext)

    }

}
