package com.brisaria.cache.pojo;

import lombok.Data;

/**
 * @描述 h2cache默认配置
 */
@Data
public class H2CacheRedisDefault {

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
