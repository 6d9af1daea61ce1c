/*
 * Coroutine frame for a suspending TopicsManager call: on resumption it stores the result, sets
 * the sign bit of state and re-enters TopicsManager.resume, passing itself.
 */
package topics;

public final class TopicsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TopicsManager helper;
    public final TopicsManager proxy;
    public Object result;
    public int state;

    public TopicsContinuation(TopicsManager topicsManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.proxy = topicsManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return TopicsManager.resume(this.proxy, null, this);
    }
}
