package app.flow.coroutine

import channels.ProducerScope

// Suspend function that lets the flow collect itself into the given producer scope.
class CollectLambda(val flow: ChannelFlow<Any?>) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        this.flow.collectTo(scope)
    }
}
