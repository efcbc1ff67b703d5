/*
 * Boots the application with h2cache enabled and a ttl of 5 set only for the books cache. It then
 * writes through two caches and reads expiry straight from Redis, checking that the configured
 * cache expires and the unconfigured one does not.
 */
package com.brisaria.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.data.redis.core.StringRedisTemplate;

@SpringBootApplication
@SpringBootTest(properties = {"h2cache.enabled=true", "h2cache.redis.config-list[0].cache-name=books",
        "h2cache.redis.config-list[0].ttl=5"})
class H2CacheTest {

    @Autowired
    CacheManager cacheManager;
    @Autowired
    StringRedisTemplate redis;

    @Test
    void keepsEachCacheInRedisWithItsTtl() {
        Cache books = cacheManager.getCache("books");
        Cache films = cacheManager.getCache("films");
        books.put("key", 1);
        films.put("key", 2);
        assertEquals(1, books.get("key").get());
        // getExpire returns the seconds left, and keys sit under the cacheName::key prefix. A
        // value in 1..5 shows that the books ttl reached this key.
        long ttl = redis.getExpire("books::key");
        assertTrue(ttl > 0 && ttl <= 5);
        // Redis returns -1 for a key that exists with no expiry, so films, which has no config
        // entry, got no TTL.
        assertEquals(-1, redis.getExpire("films::key"));
    }
}
