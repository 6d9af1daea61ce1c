package topics;

public final class TopicsContinuation extends e4.c_2 {
    public TopicsManager helper;
    public final TopicsManager proxy;
    public Object result;
    public int state;

    public TopicsContinuation(TopicsManager topicsManager, c4.f_2 completion) {
        super(completion);
        this.proxy = topicsManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state while keeping its other bits, then re-enters resume with this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return TopicsManager.resume(this.proxy, null, this);
    }
}
