/*
 * Demo screen that copies a set of VAP animation files from the app's assets into storage and
 * plays the one the user picks in a VAP view. The file list comes from two string resource arrays
 * paired by index, and animPosition picks an entry from it. One radio group sets that index and
 * another sets the view's scale type; Play checks the file's MD5 against the expected value before
 * starting playback. The player callbacks are registered in onCreate, before the default radio
 * checks run. The fetch callbacks supply bitmaps and text for tagged resources in the animation,
 * and answer only tags they know.
 */
package com.example.animationplayer.page

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.animationplayer.R
import com.example.animationplayer.bean.FileInfo
import com.example.animationplayer.databinding.ActivityVapAnimationBinding
import com.example.animationplayer.tool.Debugs
import com.example.animationplayer.tool.FileUtil
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.inter.OnResourceClickListener
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

class VapAnimationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVapAnimationBinding

    // 选中的动画index，默认为0
    private var animPosition = 0

    /**
     * Computed once on first use. It falls back to the shared external storage path when
     * getExternalFilesDir returns null. The same directory is both the copy target and the
     * playback source, so the two paths always agree.
     */
    private val vapDir by lazy {
        getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.absolutePath
                ?: Environment.getExternalStorageDirectory().path
    }

    /**
     * Built lazily: name i is paired with MD5 i, so the MD5 array must have at least as many
     * entries as the name array, or md5Array[i] throws.
     */
    private val fileInfoList by lazy {
        val nameArray = resources.getStringArray(R.array.vap_file_name)
        val md5Array = resources.getStringArray(R.array.vap_file_md5)
        nameArray.mapIndexed { i, name ->
            FileInfo(
                    name,
                    md5Array[i]
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVapAnimationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //  拷贝所有文件到sd卡中
        FileUtil.copyAssetsToStorage(
                this,
                vapDir,
                Array(fileInfoList.size) { fileInfoList[it].fileName }
        ) {
            // The Toast is posted through runOnUiThread so it shows on the main thread, whichever
            // thread FileUtil uses to call this completion block.
            runOnUiThread {
                Toast.makeText(this, "Copy file Success", Toast.LENGTH_SHORT).show()
            }
        }

        // 设置vap回调
        initVapPlayer()

        // Maps the checked button to a fixed index into fileInfoList, and any unknown id falls
        // back to 0. For example, checking rbtnSword sets animPosition to 3, so the next Play
        // loads fileInfoList[3].
        binding.rgVapAnim.setOnCheckedChangeListener { _, checkedId ->
            animPosition = when (checkedId) {
                binding.rbtnFlower.id -> {
                    flowerPosition
                }
                binding.rbtnRocket.id -> {
                    rocketPosition
                }
                binding.rbtnAnnounce.id -> {
                    announcePosition
                }
                binding.rbtnSword.id -> {
                    swordPosition
                }
                binding.rbtnOhlaLogin.id -> {
                    ohlaLoginPosition
                }
                else -> {
                    flowerPosition
                }
            }
            Debugs.d(TAG, "new anim file ${fileInfoList[animPosition]}")
        }

        // The chosen scale type is applied to the view at once, so it also affects an animation
        // that is already playing.
        binding.rgVapScaleType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.rbtnScaleFitXy.id -> {
                    binding.avVap.setScaleType(ScaleType.FIT_XY)
                }
                binding.rbtnScaleFitCenter.id -> {
                    binding.avVap.setScaleType(ScaleType.FIT_CENTER)
                }
                binding.rbtnScaleCenterCrop.id -> {
                    binding.avVap.setScaleType(ScaleType.CENTER_CROP)
                }
                else -> {
                    Debugs.d(TAG, "error checked ")
                }
            }
        }

        // 默认第一个动画
        binding.rgVapAnim.check(R.id.rbtnFlower)

        // 默认居中
        binding.rgVapScaleType.check(R.id.rbtnScaleFitCenter)

        // animPosition is read at click time, so the latest radio choice wins. A file whose digest
        // differs from the expected string, such as a copy that has not finished, is not played
        // and a Toast is shown instead.
        binding.btnVapPlay.setOnClickListener {
            val info = fileInfoList[animPosition]
            val file = File("$vapDir/${info.fileName}")
            // check md5
            if (FileUtil.getFileMD5(file).equals(info.md5)) {
                binding.avVap.startPlay(file)
            } else {
                Toast.makeText(this, "File has wrong, check it", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnVapStop.setOnClickListener {
            binding.avVap.stopPlay()
        }

    }

    /**
     * Every callback here only writes a log line; none of them changes playback or the UI.
     */
    private val animStateListener = object : IAnimListener {
        override fun onFailed(errorType: Int, errorMsg: String?) {
            Debugs.e(TAG, "errorType $errorType msg $errorMsg")
        }

        override fun onVideoComplete() {
            Debugs.i(TAG, "onComplete")
        }

        override fun onVideoDestroy() {
            Debugs.d(TAG, "onVideoDestroy")
        }

        override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            Debugs.i(TAG, "onVideoRender frameIndex $frameIndex")
        }

        override fun onVideoStart() {
            Debugs.i(TAG, "onVideoStart")
        }
    }

    private val animFetchListener = object : IFetchResource {

        // For a known tag, a bundled mipmap is decoded and passed to result. Several tags share
        // the same image. For any other tag, result is never called.
        override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
            Debugs.d(TAG, "fetch image with key ${resource.tag}")
            when {
                // 用户A的头像
                resource.tag == "user_a_avatar" -> {
                    result(
                            BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.img_avatar_github
                            )
                    )
                }
                // 用户A的头像
                resource.tag == "blind_a_avatar" -> {
                    result(
                            BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.img_avatar_github
                            )
                    )
                }
                // 用户B的头像
                resource.tag == "blind_b_avatar" -> {
                    result(
                            BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.img_avatar_monster
                            )
                    )
                }
                resource.tag == "[sImg1]" -> {
                    result(
                            BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.img_avatar_github
                            )
                    )
                }
                // 其他情况不做处理
            }
        }

        // Works like fetchImage: each of three tags gets a fixed string, and for other tags result
        // is not called.
        override fun fetchText(resource: Resource, result: (String?) -> Unit) {
            Debugs.d(TAG, "fetch text with key ${resource.tag}")
            when {
                resource.tag == "blind_a_name" -> {
                    result("Cherry")
                }
                resource.tag == "blind_b_name" -> {
                    result("Jeff")
                }
                resource.tag == "[sTxt1]" -> {
                    result("堕落天使")
                }
                // 其他情况不做处理
            }
        }


        // The activity keeps no reference to the bitmaps or strings it handed out, so this only
        // logs.
        override fun releaseResource(resources: List<Resource>) {
            Debugs.d(TAG, "release Resource")
        }

    }

    private val animClickListener = object : OnResourceClickListener {
        override fun onClick(resource: Resource) {
            Debugs.d(TAG, "click vap resource ${resource.id}")
        }
    }

    /**
     * Must run after binding is assigned in onCreate. The three listeners are fields set up when
     * the activity is constructed, so they already exist here.
     */
    private fun initVapPlayer() {
        binding.avVap.setAnimListener(animStateListener)
        binding.avVap.setFetchResource(animFetchListener)
        binding.avVap.setOnResourceClickListener(animClickListener)
    }

    companion object {
        private const val TAG = "VapAnimationActivity"

        /**
         * Indexes into fileInfoList, in the order of the vap_file_name array.
         */
        private const val flowerPosition = 0
        private const val rocketPosition = 1
        private const val announcePosition = 2
        private const val swordPosition = 3
        private const val ohlaLoginPosition = 4

        /**
         * Launches this screen from any Context; it needs no extras.
         */
        fun start(context: Context) {
            val starter = Intent(context, VapAnimationActivity::class.java)
            context.startActivity(starter)
        }
    }
}
