/*
 * Drives the exam screens through a full run: the class list, the start page, the question screen,
 * the wrong-question redo screen and the result screen. The questions come from train_question
 * rows in Store and are passed between screens as parcelables under "list". Wrong answers land in
 * the local ProblemBeanDaoOpe store, which saved() reads back. Helpers read the result screen's
 * badge resource and progress-bar weights. tap waits out the one-second lock of ClickUtils buttons
 * so that the next tap counts. Most tests set test_start_time in SPUtils before they start a
 * question screen directly.
 */
package com.syvefen.jiangtaigong.activity.extend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.BottomActivity;
import com.syvefen.jiangtaigong.activity.mine.PersonLearnActivity;
import com.syvefen.jiangtaigong.db.ProblemBeanDaoOpe;
import com.syvefen.jiangtaigong.retrofit.response.ProblemBean;
import com.syvefen.jiangtaigong.retrofit.response.TrainClassBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TestIngActivityTest extends TrainTest {

    /** The server's questions as the app receives them. */
    static ArrayList<ProblemBean> questions(int... ids) {
        // A new list and new beans are built on each call, so callers may change them without
        // touching other lists.
        ArrayList<ProblemBean> list = new ArrayList<>();
        for (int id : ids) {
            Map<String, Object> row = Store.find("train_question", "id", id);
            // Each row goes through Gson to JSON and back, so ProblemBean receives the fields as
            // JSON parsing maps them.
            list.add(new Gson().fromJson(new Gson().toJson(row), ProblemBean.class));
        }
        return list;
    }

    /** Starts a screen the way the exam screens start each other: the questions under "list". */
    static Activity start(Class<? extends Activity> screen, List<ProblemBean> list) {
        Bundle bundle = new Bundle();
        // putParcelableArrayList takes only an ArrayList, so any List is copied into one.
        bundle.putParcelableArrayList("list", new ArrayList<>(list));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle);
        return start(intent);
    }

    static List<ProblemBean> saved() {
        return ProblemBeanDaoOpe.queryAll(RuntimeEnvironment.getApplication());
    }

    static int level(Activity end) {
        // getCreatedFromResId gives the resource id the badge drawable was loaded from, so it can
        // be compared with R.mipmap values.
        return shadowOf(((ImageView) end.findViewById(R.id.iv_level)).getDrawable()).getCreatedFromResId();
    }

    static float weight(Activity end, int bar) {
        return ((LinearLayout.LayoutParams) end.findViewById(bar).getLayoutParams()).weight;
    }

    /** Clicks a ClickUtils debouncing button, then lets its one-second lock pass. */
    static void tap(Activity a, String text) {
        click(a, text);
        // 1100 ms stays just past the one-second lock, so the next debounced click is not
        // swallowed.
        pass(1100);
    }

    /** No card → the 开通学习卡 dialog; with a card the exam runs to its score, saving the wrong ones. */
    @Test
    public void examFromClassToScore() {
        Map<String, Object> user = learner("学员");
        BottomActivity bottom = extendTab();
        click(bottom, "木雕技艺");
        Activity train = open(bottom, TrainListActivity.class);
        click(train, "木雕基础");
        // Without a learning card, tapping the course opens a dialog instead of the exam. Its 立即开通
        // button leads to PersonLearnActivity, and Host.next runs the looper until that intent is
        // started.
        clickDialog("立即开通");
        assertEquals(PersonLearnActivity.class.getName(), Host.next(train).getComponent().getClassName());

        giveCard(user);
        // After giveCard, the same tap opens TestStartActivity instead of the dialog.
        click(train, "木雕基础");
        Activity start = open(train, TestStartActivity.class);
        assertEquals("45分钟，3题", text(start, R.id.tv_tips));
        click(start, "确定");
        Activity ing = open(start, TestIngActivity.class);
        // Only this first answer is right. The multiple-choice pick and 错误 are wrong, so 1 of 3
        // gives a rate of 33 (33.3 truncated), two errors and two saved questions.
        click(ing, "浙江");
        tap(ing, "下一题");
        click(ing, "东阳木雕");
        click(ing, "景泰蓝");
        tap(ing, "完成");
        tap(ing, "下一题");
        click(ing, "错误");
        tap(ing, "下一题");

        Activity end = open(ing, TestEndActivity.class);
        assertEquals("33", text(end, R.id.tv_right_rate_1));
        assertEquals("2", text(end, R.id.tv_error_count));
        assertEquals(R.mipmap.test_3, level(end));
        assertEquals("3题", text(end, R.id.tv_total_count_lj));
        // The two bar segments share a total weight of 100 between the part done and the rest.
        assertEquals(100f, weight(end, R.id.v_pro_1) + weight(end, R.id.v_pro_2), 0f);   // the bar: done and the rest
        assertEquals(1, SPUtils.getInstance().getInt("test_date_time"));
        // Only the two wrongly answered questions are stored locally.
        assertEquals(2, saved().size());
    }

    /** The saved wrong questions are redone from the local store alone; they stay saved. */
    @Test
    public void savedWrongQuestionsAreRedone() {
        learner("学员");
        for (ProblemBean wrong : questions(101, 103)) {
            // -1 marks a question as wrong, the same value scoreAndRankBands uses for wrong
            // answers. These rows go straight into the local store with no exam run.
            wrong.setIsRight(-1);
            ProblemBeanDaoOpe.insertData(RuntimeEnvironment.getApplication(), wrong);
        }
        TrainClassBean bean = new TrainClassBean();
        bean.setId(1);
        bean.setTitle("木雕技艺");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainListActivity.class).putExtra("data", bean);
        // TrainListActivity is built directly with a TrainClassBean under "data", not reached
        // through the tabs, so the redo needs no server data.
        Activity train = Robolectric.buildActivity(TrainListActivity.class, intent).setup().get();
        // The button text carries the number of locally saved wrong questions, here the 2 just
        // inserted.
        tap(train, "已整理错题 2 道");
        Activity redo = open(train, TestIngErrorActivity.class);
        click(redo, "浙江");
        tap(redo, "下一题");
        click(redo, "正确");
        tap(redo, "下一题");
        // After the last question a dialog appears, and 是 goes on to the result screen.
        clickDialog("是");

        Activity end = open(redo, TestEndActivity.class);
        assertEquals("100", text(end, R.id.tv_right_rate_1));
        assertEquals(R.mipmap.test_10, level(end));
        // Answering both right does not delete them: both rows remain.
        assertEquals(2, saved().size());
    }

    /** 移除此题 removes the question on screen (the second, after 下一题), not the first one. */
    @Test
    public void removeTakesTheQuestionOnScreen() {
        // The question screen reads test_start_time for its countdown, so it is set to now before
        // the screen is started without the start page.
        SPUtils.getInstance().put("test_start_time", System.currentTimeMillis());
        Activity redo = start(TestIngErrorActivity.class, questions(101, 103));
        click(redo, "浙江");
        tap(redo, "下一题");
        // After 下一题, the second question, id 103, is on screen.
        assertEquals("占位,浮雕是在平面上雕出凸起的形象。", text(redo, R.id.tv_title_test));
        tap(redo, "移除此题");
        // Removing 103 leaves only 101, which comes back on screen.
        assertEquals("占位,东阳木雕主要产自哪个省份？", text(redo, R.id.tv_title_test));
    }

    /** Rate = right / all questions (unanswered too), truncated; ten-point bands pick the badge. */
    @Test
    public void scoreAndRankBands() {
        // Each row gives the counts of right, wrong and unanswered questions, and rates and levels
        // hold the expected text and badge at the same index. For example, {6, 2, 2}: 6 right out
        // of 10 questions is a rate of 60, and the total count shows the 8 answered.
        int[][] cases = {{0, 2, 0, 0}, {1, 9, 0, 1}, {2, 1, 0, 7}, {6, 2, 2, 6}, {19, 1, 0, 10}};
        int[] levels = {R.mipmap.test_0, R.mipmap.test_1, R.mipmap.test_7, R.mipmap.test_6, R.mipmap.test_10};
        String[] rates = {"0", "10", "66", "60", "95"};
        for (int c = 0; c < cases.length; c++) {
            List<ProblemBean> list = new ArrayList<>();
            for (int i = 0; i < cases[c][0] + cases[c][1] + cases[c][2]; i++) {
                // questions() returns a fresh bean on each call, so setting isRight on one bean
                // never changes another in the list.
                ProblemBean b = questions(101).get(0);
                // The first right-count beans get 1, the next wrong-count beans get -1, and the
                // rest get 0, meaning unanswered.
                b.setIsRight(i < cases[c][0] ? 1 : i < cases[c][0] + cases[c][1] ? -1 : 0);
                list.add(b);
            }
            Activity end = start(TestEndActivity.class, list);
            assertEquals(rates[c], text(end, R.id.tv_right_rate_1));
            assertEquals(String.valueOf(cases[c][0] + cases[c][1]), text(end, R.id.tv_total_count));
            assertEquals(levels[c], level(end));
        }
    }

    /** When the 45 minutes have run out the paper is handed in by itself, all unanswered. */
    @Test
    public void countdownEndHandsIn() {
        SPUtils.getInstance().put("test_start_time", System.currentTimeMillis());
        Activity ing = start(TestIngActivity.class, questions(101, 102));
        pass(1000);
        // After one second of countdown, the start time is moved 45 minutes back so that the next
        // tick finds the time used up.
        SPUtils.getInstance().put("test_start_time", System.currentTimeMillis() - 45 * 60 * 1000L);
        Activity end = open(ing, TestEndActivity.class);
        assertEquals("倒计时 00:00", text(ing, R.id.tv_title));
        assertTrue(ing.isFinishing());
        // Nothing was answered, so right plus wrong is 0 and the badge is test_0.
        assertEquals("0", text(end, R.id.tv_total_count));
        assertEquals(R.mipmap.test_0, level(end));
    }

    /** A multiple-choice answer is right only with every right option and no other. */
    @Test
    public void multipleChoiceNeedsExactlyTheRightOptions() {
        SPUtils.getInstance().put("test_start_time", System.currentTimeMillis());
        Activity ing = start(TestIngActivity.class, questions(102, 102));
        // Tapping 完成 with no option picked leaves tv_tips hidden.
        tap(ing, "完成");
        assertEquals(View.GONE, ing.findViewById(R.id.tv_tips).getVisibility());
        // Two of the three right options still count as wrong, so the error count reaches 1.
        click(ing, "东阳木雕");
        click(ing, "黄杨木雕");
        tap(ing, "下一题");
        assertEquals("1", text(ing, R.id.tv_error_count));
        tap(ing, "下一题");
        // Picking all three right options and nothing else makes the answer right.
        click(ing, "东阳木雕");
        click(ing, "黄杨木雕");
        click(ing, "潮州木雕");
        tap(ing, "完成");
        assertEquals("1", text(ing, R.id.tv_right_count));
    }

    /** A question answered wrong again (重做) is stored once, by its id. */
    @Test
    public void wrongAnswerIsStoredOnce() {
        SPUtils.getInstance().put("test_start_time", System.currentTimeMillis());
        Activity ing = start(TestIngActivity.class, questions(101));
        click(ing, "福建");
        tap(ing, "下一题");
        Activity end = open(ing, TestEndActivity.class);
        // tv_reset starts the exam again, and the same wrong answer must reuse the row stored for
        // 101, not add a second one.
        end.findViewById(R.id.tv_reset).performClick();
        Activity again = open(end, TestIngActivity.class);
        click(again, "福建");
        assertEquals(1, saved().size());
        // ProblemBean ids are Long, so the expected id is boxed to match.
        assertEquals(Long.valueOf(101), saved().get(0).getId());
    }
}
