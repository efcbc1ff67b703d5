package com.brisaria.cache.properties;

import com.brisaria.cache.pojo.H2CacheRedisConfig;
import com.brisaria.cache.pojo.H2CacheRedisDefault;

import java.util.List;

import lombok.Data;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Bound from h2cache.redis and only when h2cache.enabled is exactly true; configList holds
 * per-cache overrides of defaultConfig.
 */
@Data
@ConfigurationProperties("h2cache.redis")
@ConditionalOnProperty(prefix = "h2cache", value = "enabled", havingValue = "true")
public class H2CacheRedisProperties {

    private H2CacheRedisDefault defaultConfig;

    private List<H2CacheRedisConfig> configList;

}
