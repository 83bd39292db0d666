package app.ui;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public class MessageStream {
	protected BehaviorSubject<String> subject;

	public MessageStream() {
		this.subject = BehaviorSubject.create();
	}

	public final Observable<String> observe() {
		return this.subject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	public final void reset() {
		this.subject = null;
		this.subject = BehaviorSubject.create();
	}

	public final void push(String msg) {
		this.subject.onNext(msg);
	}

}
