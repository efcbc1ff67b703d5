/*
 * Implements Spring's CacheManager by answering every getCache call through the one shared
 * H2CacheCache's withName, so that field must be set first.
 */
package com.brisaria.cache.manager;

import com.brisaria.cache.cachetemplate.H2CacheCache;

import java.util.Collection;
import java.util.Collections;

import lombok.Data;

import org.springframework.cache.CacheManager;

@Data
public class H2CacheManager implements CacheManager {

    private H2CacheCache h2CacheCache;

    @Override
    public org.springframework.cache.Cache getCache(String name) {
        return h2CacheCache.withName(name);
    }

    @Override
    public Collection<String> getCacheNames() {
        // No cache names are reported, even for caches already handed out.
        return Collections.emptyList();
    }

}
