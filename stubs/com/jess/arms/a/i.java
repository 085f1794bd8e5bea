// Stand-in for MVPArms' IRepositoryManager (not served), called by its short name: a(Class) gives
// a Retrofit service.
package com.jess.arms.a;

public interface i {

    <T> T a(Class<T> service);
}
