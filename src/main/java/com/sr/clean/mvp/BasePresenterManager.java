package com.sr.clean.mvp;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BasePresenterManager implements PresenterManager {
    private MvpView view;

    private List<MvpPresenter> presenters;

    BasePresenterManager(MvpView view) {
        this.view = view;
        presenters = new ArrayList<>();
    }

    @Override
    public void attachPresenters() {
        Class<?> cls = view.getClass();
        for (Field field : cls.getDeclaredFields()) {

            Annotation annotation = field.getAnnotation(InjectPresenter.class);

            if (annotation == null) continue;

            try {
                MvpPresenter presenter = (MvpPresenter) field.getType().newInstance();
                presenter.attach(view);
                field.setAccessible(true);
                field.set(view, presenter);

                presenters.add(presenter);
            } catch (Exception e) {
                throw new RuntimeException("Cannot inject presenter into field " + field.getName(), e);
            }
        }
    }

    @Override
    public void detachPresenters() {
        if (null == presenters) {
            return;
        }
        for (MvpPresenter presenter : presenters) {
            if (null != presenter)
                presenter.detach();
        }
        presenters.clear();
        presenters = null;


    }
}
