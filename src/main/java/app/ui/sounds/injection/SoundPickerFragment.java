package app.ui.sounds.injection;

import app.core.viewmodel.BaseViewModel;

import f.b.Inject;

import h.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\t\b\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005", d2 = {"Lb/p/j/b/z/h0/d;", "Lb/p/j/a/g0;", "Lb/p/j/b/z/h0/g;", "<init>", "()V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class SoundPickerFragment extends BaseViewModel<PrivacyViewState> {
    @Inject
    public SoundPickerFragment() {
    }
}
