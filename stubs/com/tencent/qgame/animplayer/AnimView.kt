// Stand-in for the VAP player's view (com.tencent.qgame.animplayer), which no registry here serves.
// It decodes and draws nothing: it reads the file's vapc box, asks for the resources that it names
// and reports the play through the listener.
package com.tencent.qgame.animplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.inter.OnResourceClickListener
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

class AnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var scaleType = ScaleType.FIT_CENTER
    private var animListener: IAnimListener? = null
    private var fetchResource: IFetchResource? = null
    private var resourceClickListener: OnResourceClickListener? = null

    /** The file that plays, and the resources fetched for it, until stopPlay. */
    var playingFile: File? = null
        private set
    val fetchedResources = ArrayList<Resource>()

    init {
        // Any click on the view reports the first resource. VAP instead reports the resource whose
        // area in the frame was touched.
        setOnClickListener { fetchedResources.firstOrNull()?.let { resourceClickListener?.onClick(it) } }
    }

    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    fun getScaleType() = scaleType

    fun setAnimListener(listener: IAnimListener?) {
        animListener = listener
    }

    fun setFetchResource(fetch: IFetchResource?) {
        fetchResource = fetch
    }

    fun setOnResourceClickListener(listener: OnResourceClickListener?) {
        resourceClickListener = listener
    }

    fun startPlay(file: File) {
        stopPlay()
        val bytes = try {
            file.readBytes()
        } catch (e: IOException) {
            animListener?.onFailed(1, "can't read $file: $e")
            return
        }
        playingFile = file
        // Here these callbacks run at once on the calling thread, and onVideoRender is called only
        // once, for frame 0. VAP decodes on its own threads and calls onVideoRender for each
        // frame.
        animListener?.onVideoStart()
        fetchedResources.addAll(readResources(bytes))
        for (resource in fetchedResources) {
            if (resource.type == "img") {
                fetchResource?.fetchImage(resource) { resource.bitmap = it }
            } else {
                fetchResource?.fetchText(resource) { resource.text = it }
            }
        }
        animListener?.onVideoRender(0, AnimConfig())
        animListener?.onVideoComplete()
    }

    fun stopPlay() {
        if (fetchedResources.isNotEmpty()) fetchResource?.releaseResource(ArrayList(fetchedResources))
        fetchedResources.clear()
        playingFile = null
    }

    /** The src list of the top-level box of type vapc (4-byte big-endian size, type, JSON). */
    private fun readResources(bytes: ByteArray): List<Resource> {
        val buffer = ByteBuffer.wrap(bytes)
        while (buffer.remaining() >= 8) {
            val start = buffer.position()
            val size = buffer.int
            val type = String(bytes, start + 4, 4, Charsets.US_ASCII)
            if (size < 8 || start + size > bytes.size) break
            if (type == "vapc") {
                val src = JSONObject(String(bytes, start + 8, size - 8)).optJSONArray("src")
                    ?: return emptyList()
                return (0 until src.length()).map {
                    val item = src.getJSONObject(it)
                    Resource(item.getString("srcId"), item.getString("srcTag"), item.getString("srcType"))
                }
            }
            buffer.position(start + size)
        }
        return emptyList()
    }
}
