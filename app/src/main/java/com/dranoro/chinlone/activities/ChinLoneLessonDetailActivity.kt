/*
 * Shows one lesson's detail screen: it reads a lesson name from the launching intent, looks that
 * lesson up in the shared model, and fills a title, a description, a Glide-loaded image, an
 * auto-cycling image carousel and an embedded YouTube player. The carousel is built before the
 * lookup so the lookup result can feed it. YouTube listeners are attached before initialize is
 * called: one loads and loops the lesson video, the other keeps the player reference. A fullscreen
 * listener swaps the scroll view for a frame that hosts the player's fullscreen view, and
 * onDestroy releases the player.
 */
package com.dranoro.chinlone.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.smarteist.autoimageslider.SliderView
import com.dranoro.chinlone.R
import com.dranoro.chinlone.adapter.CarouselViewAdapter
import com.dranoro.chinlone.data.model.ChinLoneModel
import com.dranoro.chinlone.data.model.ChinLoneModelImpl
import com.dranoro.chinlone.data.vos.ChinLoneLessonVO

class ChinLoneLessonDetailActivity : AppCompatActivity() {

    lateinit var carouselAdapter: CarouselViewAdapter
    lateinit var youTubePlayer: YouTubePlayer
    lateinit var youtubeView: YouTubePlayerView
    lateinit var mDescription: AppCompatTextView
    lateinit var mTitle : TextView
    /**
     * Points at the ChinLoneModelImpl object, so this screen uses the same model instance that
     * MainActivity uses.
     */
    var mModel : ChinLoneModel = ChinLoneModelImpl
    lateinit var mLessonImage : ImageView
    lateinit var sliderView: SliderView
    /**
     * Set by the fullscreen listener below; it is true while the player's fullscreen view sits in
     * flFullScreen.
     */
    var isFullScreen = false
    var mLessonName : String = ""



    companion object {
        const val EXTRA_LESSON_DETAIL = "EXTRA_LESSON_DETAIL"
        /**
         * Callers pass the lesson name, and onCreate reads it back under EXTRA_LESSON_DETAIL as
         * the lookup key.
         */
        fun newIntent(context: Context,data : String): Intent {
            val intent = Intent(context,ChinLoneLessonDetailActivity::class.java)
            intent.putExtra(EXTRA_LESSON_DETAIL,data)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chin_lone_lesson_detail)
        mTitle = findViewById(R.id.tvLessonDetailTitle)
        mLessonImage = findViewById(R.id.ivLessonDetail)
        mDescription = findViewById(R.id.tvLessonDetailDescription)
        val flayVideo: FrameLayout = findViewById(R.id.flFullScreen)
        val mScrollView: NestedScrollView = findViewById(R.id.svLessonDetail)
        val fab : FloatingActionButton = findViewById(R.id.fabLessonDetail)

        // This must run before the detail lookup below, because insertCarouselData uses the
        // lateinit sliderView and carouselAdapter it sets.
        setUpCarousel()

        // Builds a plain MainActivity intent with no flags and does not finish this screen, so it
        // stays on the back stack.
        fab.setOnClickListener {
            startActivity(MainActivity.newIntent(this))
        }

        // A missing extra becomes an empty name, which is still passed to getChinLoneDetail. When
        // that call returns null, the whole block is skipped and the views keep their layout
        // defaults.
        mLessonName = intent.getStringExtra(EXTRA_LESSON_DETAIL) ?: ""
        youtubeView = findViewById(R.id.ypLessondetail)
        if (isFullScreen) {
            mScrollView.visibility = View.GONE
            flayVideo.visibility = View.VISIBLE
        }

        mModel.getChinLoneDetail(mLessonName)?.let{
            insertCarouselData(it)
            mTitle.text = it.sub_category
            mDescription.text = it.description
            Glide.with(this)
                .load(it.image_link)
                .error(R.mipmap.lesson_detail_demo).into(mLessonImage)

            // This listener is added before initialize runs further down, so it is in place when
            // the player becomes ready. It starts the lesson video at 0 seconds and calls play
            // again on ENDED, which makes the video loop.
            youtubeView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener(){
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.loadVideo(it.getYouTubeVideoID(), 0F)
                }

                override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                    super.onStateChange(youTubePlayer,state)
                    if (state == PlayerConstants.PlayerState.ENDED){
                        youTubePlayer.play()
                    }
                }
            })
            // A missing link, or one shorter than 17 characters, collapses the player to zero
            // height rather than hiding it. initialize is still called on it below.
            if (it.video_link == null || it.video_link.length < 17){
                val params = youtubeView.layoutParams
                params.height = 0
                youtubeView.layoutParams = params
            }
            // Only a null link hides the image. A non-null link that fails to load keeps the view
            // visible and shows the lesson_detail_demo error drawable from the Glide call above.
            if (it.image_link == null){
                mLessonImage.visibility = View.GONE
            }
        }


        // This listener is passed to initialize. Its only job is to store the ready player in the
        // youTubePlayer field, which stays uninitialized until onReady fires.
        val youTubePlayerListener: YouTubePlayerListener =
            object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    this@ChinLoneLessonDetailActivity.youTubePlayer = youTubePlayer
                }
            }

        youtubeView.addFullscreenListener(object : FullscreenListener {

            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                mScrollView.visibility = View.GONE
                flayVideo.visibility = View.VISIBLE
                flayVideo.addView(fullscreenView)
                Log.d("fullScreen", "full")
                isFullScreen = true
            }

            // Undoes each step of onEnterFullscreen and clears the frame, so the next entry adds
            // its view to an empty frame.
            override fun onExitFullscreen() {
                mScrollView.visibility = View.VISIBLE
                flayVideo.visibility = View.GONE
                isFullScreen = false
                flayVideo.removeAllViews()
            }
        })
        // Turns on player controls and the fullscreen button, and sets rel to 0.
        val options: IFramePlayerOptions =  IFramePlayerOptions.Builder()
            .controls(1)
            .fullscreen(1)
            .rel(0)
            .build()

        youtubeView.initialize(youTubePlayerListener,options)
    }

    //init Carousel
    private fun insertCarouselData(lesson: ChinLoneLessonVO) {
        // Collects coursara's image1 to image3 in order and skips nulls; with only image1 and
        // image3 set, the adapter gets two URLs. A null coursara gives an empty list, which is
        // still passed to the adapter before the slider is hidden.
        val imageList = ArrayList<String>()
        lesson.coursara?.image1?.let { imageList.add(it) }
        lesson.coursara?.image2?.let { imageList.add(it) }
        lesson.coursara?.image3?.let { imageList.add(it) }
        carouselAdapter.setNewData(imageList)
        if (imageList.isEmpty()) {
            sliderView.visibility = View.GONE
        }
    }

    private fun setUpCarousel() {
        sliderView = findViewById(R.id.imageSlider)
        carouselAdapter = CarouselViewAdapter()
        createSlider(sliderView, carouselAdapter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player view that onCreate assigned and initialized.
        youtubeView.release()
    }

    /**
     * Cycles left to right every 3 seconds and starts at once, although the adapter has no data
     * until insertCarouselData runs.
     */
    private fun createSlider(sliderView: SliderView, carouselAdapter: CarouselViewAdapter) {
        sliderView.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR)
        sliderView.setSliderAdapter(carouselAdapter)
        sliderView.scrollTimeInSec = 3
        sliderView.isAutoCycle = true
        sliderView.startAutoCycle()

    }
}
