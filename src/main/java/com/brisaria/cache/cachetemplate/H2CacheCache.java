package com.brisaria.cache.cachetemplate;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.With;
import lombok.experimental.Delegate;

import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;

/** Hands every call on to the redis cache of its name. */
@Data
@AllArgsConstructor
public class H2CacheCache implements Cache {

    private CacheManager redisCacheManager;

    @With
    private String name;

    /**
     * The manager is asked for the cache by name on every delegated call, never stored.
     */
    @Delegate
    private Cache redisCache() {
        return redisCacheManager.getCache(name);
    }
}
