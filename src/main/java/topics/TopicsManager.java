package topics;

import android.adservices.topics.GetTopicsResponse;
import android.os.OutcomeReceiver;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Holds the platform topics manager; resume is its suspending getTopics written as a state machine.
 */
public final class TopicsManager {
    public final android.adservices.topics.TopicsManager manager;

    public TopicsManager(android.adservices.topics.TopicsManager manager) {
        this.manager = manager;
    }

    public static Object resume(TopicsManager manager, GetTopicsRequest request, Continuation continuation) {
        TopicsContinuation cont;
        // A set sign bit marks a re-entry from invokeSuspend: clear it and go on with that state.
        if (continuation instanceof TopicsContinuation
                && (((TopicsContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            cont = (TopicsContinuation) continuation;
            cont.state -= Integer.MIN_VALUE;
        } else {
            cont = new TopicsContinuation(manager, continuation);
        }

        if (cont.state == 0) {
            // State 1 is set first, so a result delivered at once still finds the right state.
            cont.helper = manager;
            cont.state = 1;
            final TopicsContinuation suspended = cont;
            manager.manager.getTopics(new android.adservices.topics.GetTopicsRequest.Builder()
                    .setShouldRecordObservation(request.ShouldRecordObservation).build(), Runnable::run,
                new OutcomeReceiver<GetTopicsResponse, Exception>() {
                    @Override
                    public void onResult(GetTopicsResponse response) {
                        suspended.resumeWith(response);
                    }

                    @Override
                    public void onError(Exception error) {
                        suspended.resumeWith(ResultKt.createFailure(error));
                    }
                });
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }

        // State 1: the platform answered; an error is rethrown here.
        ResultKt.throwOnFailure(cont.result);
        List topics = new ArrayList();
        for (android.adservices.topics.Topic topic : ((GetTopicsResponse) cont.result).getTopics())
            topics.add(new Topic(topic.getTaxonomyVersion(), topic.getModelVersion(), topic.getTopicId()));
        return topics;
    }
}
