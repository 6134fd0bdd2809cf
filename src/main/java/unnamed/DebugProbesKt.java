/*
 * Offers three static hooks, each passing its single argument on to the matching method of
 * DebugProbesImpl.a; only the creation hook returns a value, and it is that call's result.
 */
package unnamed;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class DebugProbesKt {
   @hm1
   public static final <T> uz<T> probeCoroutineCreated(@hm1 uz<? super T> completion) {
      return DebugProbesImpl.a.F(completion);
   }

   public static final void probeCoroutineResumed(@hm1 uz<?> frame) {
      DebugProbesImpl.a.G(frame);
   }

   public static final void probeCoroutineSuspended(@hm1 uz<?> frame) {
      DebugProbesImpl.a.H(frame);
   }
}
