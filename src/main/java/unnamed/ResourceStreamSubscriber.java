/*
 * Subscriber base that accepts one upstream Subscription, keeps requests made before it arrives,
 * and owns a container of extra resources that are disposed along with it. A request made before
 * onSubscribe builds up in requested. onSubscribe forwards that total once, through getAndSet(0),
 * and then calls onStart, which asks for Long.MAX_VALUE by default. dispose disposes the resources
 * only when its cancel of the subscription returns true.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ResourceStreamSubscriber<T> implements StreamSubscriber<T>, DisposableResource {
    private final AtomicLong requested = new AtomicLong();
    private final ResourceContainer resources = new ResourceContainer();
    private final AtomicReference<Subscription> subscription = new AtomicReference<>();

    public final void add(DisposableResource resource) {
        ObjectChecks.requireNonNull(resource, "resource is null");
        this.resources.add(resource);
    }

    protected void onStart() {
        request(Long.MAX_VALUE);
    }

    protected final void request(long n) {
        SubscriptionHelper.deferredRequest(this.subscription, this.requested, n);
    }

    @Override // DisposableResource
    public final void dispose() {
        if (SubscriptionHelper.cancel(this.subscription)) {
            this.resources.dispose();
        }
    }

    @Override // DisposableResource
    public final boolean isDisposed() {
        // Disposed means the subscription slot holds the CANCELLED marker.
        return this.subscription.get() == SubscriptionHelper.CANCELLED;
    }

    @Override // StreamSubscriber
    public final void onSubscribe(Subscription s) {
        if (ReactiveUtils.setOnce(this.subscription, s, getClass())) {
            long r = this.requested.getAndSet(0L);
            if (r != 0) {
                s.request(r);
            }
            onStart();
        }
    }
}
