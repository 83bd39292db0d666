/*
 * Holds two shared Rx streams, one for published resources and one for request and response pairs.
 */
package app.ui

import com.meldalio.oneapp.commons.mqtt.data.Resource
import com.meldalio.oneapp.commons.mqtt.data.api.CResponse
import com.meldalio.oneapp.commons.mqtt.data.entity.Publish

import okhttp3.Request
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject

class RequestStreams {

    /**
     * Resource Subject
     */
    var resourceSubject = PublishSubject.create<Resource<Pair<Publish, Any?>>>()

    /**
     * A ReplaySubject replays every earlier pair to each new subscriber.
     */
    val responseSubject = ReplaySubject.create<Pair<Request, CResponse>>()

}
