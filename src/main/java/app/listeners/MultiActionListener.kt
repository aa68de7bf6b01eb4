/*
 * One class serves several callback interfaces, and kind plus the untyped fields first and second
 * decide what each callback does. Every callback casts these fields to the types it needs, so the
 * caller must supply matching values or a ClassCastException follows. create turns a track group
 * into entries, execute runs a store query, and invoke sends a player event to a listener.
 * onItemSelected handles either a playback-speed spinner or a chat-mode spinner.
 */
package app.listeners

import analytics.PlayerEventListener
import callbacks.Callback
import com.appx.core.activity.CustomExoPlayerActivity
import com.appx.core.activity.LivePlayer1Activity
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.common.collect.ImmutableList
import com.jaredrummler.materialspinner.MaterialSpinner
import events.ListenerSet
import com.google.android.exoplayer2.source.TrackGroup
import model.QueryKey
import store.StoreHolder
import sync.Guard
import tracks.TrackSelector

// kind selects which behaviour the shared callbacks have for this instance
class MultiActionListener : MaterialSpinner.OnItemSelectedListener<Any?>, Guard.Section, ListenerSet.Event,
    TrackSelector.TrackInfo.Factory, Callback {
    /**
     * In invoke, kinds 3 to 6 pick a listener method and any other value calls onFinished. In
     * onItemSelected, kind 0 sets the playback speed and any other value sets the chat mode.
     */
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The list is stored in first, so the field layout matches the other constructor.
     */
    constructor(second: Any?, list: List<*>?, kind: Int) {
        this.kind = kind
        this.second = second
        first = list
    }

    /**
     * Builds one entry per track, using index i2 and support[i2]. support must therefore hold at
     * least group.length values, first must be TrackSelector.Parameters, and second must be a
     * String or null.
     */
    override fun create(
        rendererIndex: Int,
        group: TrackGroup,
        support: IntArray
    ): List<*> {
        val parameters = first as TrackSelector.Parameters
        val str = second as String?
        val builder = ImmutableList.builder<TrackSelector.TrackEntry>()
        for (i2 in 0 until group.length) {
            val trackEntry = TrackSelector.TrackEntry(
                rendererIndex,
                group,
                i2,
                parameters,
                support[i2],
                str
            )
            builder.add(trackEntry)
        }
        return builder.build()
    }

    override fun execute(): Any? {
        // Expects first to be a StoreHolder and second a QueryKey, and returns whatever the query
        // returns.
        return (first as StoreHolder).store.query(second as QueryKey)
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            3 -> (listener as PlayerEventListener).onNotified()
            4 -> {
                // For kind 4 the error comes from second and may be null.
                val error = second as PlaybackException?
                (listener as PlayerEventListener).onPlayerError(error)
            }
            5 -> (listener as PlayerEventListener).onUpdated()
            6 -> (listener as PlayerEventListener).onRefreshed()
            else -> (listener as PlayerEventListener).onFinished()
        }
    }

    override fun onItemSelected(spinner: MaterialSpinner?, position: Int, j2: Long, obj: Any?) {
        when (kind) {
            0 -> {
                val list = first as List<*>
                val exoPlayerActivity = second as CustomExoPlayerActivity?
                // Speed entries end in "x"; the part before it is the speed
                val speed = (list[position] as CharSequence).split("x").toTypedArray()[0].toFloat()
                // The !! throws if second was null, while a null player just skips the call.
                exoPlayerActivity!!.player?.setPlaybackParameters(PlaybackParameters(speed))
            }
            else -> {
                val bottomActionListener = second as LivePlayer1Activity
                val list2 = first as MutableList<String>?
                val s: String = if ((list2!![position] as String) == ("Self Chat")) {
                    "2"
                } else {
                    "1"
                }
                bottomActionListener.chatMode = s
                bottomActionListener.refreshChat()
            }
        }
    }


}
