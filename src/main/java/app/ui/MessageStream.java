/*
 * Broadcasts string messages to observers that outlive resets: each reset installs a fresh
 * BehaviorSubject and switchOnNext moves current subscribers onto it. They then see only messages
 * pushed after the latest reset, delivered on the Android main thread.
 */
package app.ui;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public class MessageStream {
	protected BehaviorSubject<String> subject;
	/** The current subject: observers follow it to the new one at reset. */
	private final BehaviorSubject<BehaviorSubject<String>> subjects = BehaviorSubject.create();

	public MessageStream() {
		this.subject = BehaviorSubject.create();
		this.subjects.onNext(this.subject);
	}

	public final Observable<String> observe() {
		return Observable.switchOnNext(this.subjects).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Earlier messages stay behind on the old subject and are not replayed.
	 */
	public final void reset() {
		this.subject = null;
		this.subject = BehaviorSubject.create();
		this.subjects.onNext(this.subject);
	}

	public final void push(String msg) {
		this.subject.onNext(msg);
	}

}
