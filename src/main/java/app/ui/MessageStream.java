package app.ui;

public class MessageStream {
	protected ncr<String> subject;

	public MessageStream() {
		this.subject = ncr.ʼ();
	}

	public final Observable<String> observe() {
		return this.subject.subscribeOn(Schedulers.ˋ()).observeOn(AndroidSchedulers.ˋ());
	}

	public final void reset() {
		this.subject = null;
		this.subject = ncr.ʼ();
	}

	public final void push(String msg) {
		this.subject.ˎ(msg);
	}

}
