/*
 * Holds the Redis settings for one named cache; a null ttl is read as zero seconds.
 */
package com.brisaria.cache.pojo;

import lombok.Data;

@Data
public class H2CacheRedisConfig {
    /**
     * 缓存名称
     */
    private String cacheName;
    /**
     * 过期时间
     */
    private Integer ttl;
    /**
     * 是否使用前缀
     */
    private Boolean usePrefix = true;
    /**
     * 禁用空值
     */
    private Boolean disableNullValues = false;
}
