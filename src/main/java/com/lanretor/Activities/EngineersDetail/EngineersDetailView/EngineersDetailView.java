package com.lanretor.Activities.EngineersDetail.EngineersDetailView;

/**
 * Actions the detail layout calls to open the edit or delete dialogs.
 */
public interface EngineersDetailView {
        public void edit();
        public void delete();
}
