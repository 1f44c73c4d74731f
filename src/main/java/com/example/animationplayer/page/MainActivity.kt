/*
 * Acts as a launcher menu: three buttons each open a separate animation demo through that screen's
 * start helper, passing this activity as the context.
 */
package com.example.animationplayer.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.animationplayer.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each listener only starts the next screen and does not finish this one, so the menu
        // stays underneath the demo.
        binding.btnAnimTencentVap.setOnClickListener {
            VapAnimationActivity.start(this)
        }
        binding.btnAnimByteAlpha.setOnClickListener {
            AlphaAnimationActivity.start(this)
        }
        binding.btnShapeAnimation.setOnClickListener {
            RibbonActivity.start(this)
        }



    }




}
