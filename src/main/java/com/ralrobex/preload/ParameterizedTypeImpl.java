/*
 * Describes a generic type such as List<Person> at runtime, built from a raw class and its type
 * arguments, so that Type-based Gson parsing can target it. The owner type is always null.
 */
package com.ralrobex.preload;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ParameterizedType实现类，通常和Gson一起使用来Json数据转列表或者其他数据使用
 * 例如：
 * JsonUtils.fromJson(json,new ParameterizedTypeImpl(List.class,new Type[]{Person.class}));
 * 返回一个List<Person>的列表
 */
public class ParameterizedTypeImpl implements ParameterizedType {

    private final Class rawType;
    private final Type[] actualTypeArguments;

    public ParameterizedTypeImpl(Class rawType, Type[] actualTypeArguments) {
        this.rawType = rawType;
        // A null argument array is replaced by an empty one, so getActualTypeArguments never
        // returns null.
        this.actualTypeArguments = actualTypeArguments == null ? new Type[0] : actualTypeArguments;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return actualTypeArguments;
    }


    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

}
