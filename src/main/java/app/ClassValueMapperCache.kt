/*
 * Maps each exception class to a mapper, which ClassValue builds once on first lookup and returns
 * from its cache on later calls.
 */
package app

import java.lang.ClassValue

/**
 * Caches, per exception class, the mapper built by [createMapper].
 */
private object ClassValueMapperCache : MapperCache() {
    private val cache = object : ClassValue<Any>() {
        @Suppress("UNCHECKED_CAST")
        override fun computeValue(type: Class<*>?): Any {
            return createMapper(type as Class<out Throwable>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(type: Class<out Throwable>): Mapper<Throwable, Throwable> {
        return cache.get(type) as Mapper<Throwable, Throwable>
    }
}
