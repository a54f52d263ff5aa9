// Stand-in for Mixin's callback info: the return value, which a handler may replace.
package org.spongepowered.asm.mixin.injection.callback;

public final class CallbackInfoReturnable<R> {
    private R returnValue;

    public CallbackInfoReturnable(R returnValue) {
        this.returnValue = returnValue;
    }

    public R getReturnValue() {
        return returnValue;
    }

    /**
     * Unlike Mixin's, this neither cancels nor checks cancellable.
     */
    public void setReturnValue(R returnValue) {
        this.returnValue = returnValue;
    }
}
