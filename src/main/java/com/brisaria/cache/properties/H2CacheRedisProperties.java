/*
 * Binds the h2cache.redis settings and, only when h2cache.enabled is "true", uses them to build a
 * RedisCacheManager. The manager gets default settings plus one override per configured cache
 * name. It is wrapped in an H2CacheCache and exposed as an H2CacheManager bean.
 */
package com.brisaria.cache.properties;

import com.brisaria.cache.cachetemplate.H2CacheCache;
import com.brisaria.cache.manager.H2CacheManager;
import com.brisaria.cache.pojo.H2CacheRedisConfig;
import com.brisaria.cache.pojo.H2CacheRedisDefault;

import java.time.Duration;
import java.util.List;

import lombok.Data;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.data.redis.cache.RedisCacheConfiguration;
import org.springframework.data.redis.cache.RedisCacheManager;
import org.springframework.data.redis.connection.RedisConnectionFactory;

@Data
@ConfigurationProperties("h2cache.redis")
@ConditionalOnProperty(prefix = "h2cache", value = "enabled", havingValue = "true")
public class H2CacheRedisProperties {

    private H2CacheRedisDefault defaultConfig = new H2CacheRedisDefault();

    private List<H2CacheRedisConfig> configList = List.of();

    @Bean
    public H2CacheManager h2CacheManager(RedisConnectionFactory connectionFactory) {
        // Settings from defaultConfig apply to any cache name that has no entry in configList.
        var builder = RedisCacheManager.builder(connectionFactory).cacheDefaults(redisCacheConfiguration(
                defaultConfig.getTtl(), defaultConfig.getUsePrefix(), defaultConfig.getDisableNullValues()));
        for (H2CacheRedisConfig c : configList) {
            // If two entries share a cache name, the later one replaces the earlier.
            builder.withCacheConfiguration(c.getCacheName(),
                    redisCacheConfiguration(c.getTtl(), c.getUsePrefix(), c.getDisableNullValues()));
        }
        RedisCacheManager redisCacheManager = builder.build();
        // The manager is built by hand rather than registered as a bean, so it is initialised here
        // to set up the configured caches.
        redisCacheManager.afterPropertiesSet();
        H2CacheManager h2CacheManager = new H2CacheManager();
        h2CacheManager.setH2CacheCache(new H2CacheCache(redisCacheManager, null));
        return h2CacheManager;
    }

    private RedisCacheConfiguration redisCacheConfiguration(Integer ttl, Boolean usePrefix, Boolean disableNullValues) {
        RedisCacheConfiguration config = RedisCacheConfiguration.defaultCacheConfig()
                .entryTtl(Duration.ofSeconds(ttl == null ? 0 : ttl));
        // usePrefix and disableNullValues are unboxed here, so both must be non-null; their
        // defaults are true and false.
        if (!usePrefix) {
            config = config.disableKeyPrefix();
        }
        return disableNullValues ? config.disableCachingNullValues() : config;
    }

}
