/*
 * Each test logs in a learner through TrainTest, opens the 传承院 tab, moves by the visible text it
 * clicks, and takes each new screen with open(). The assertions compare against the classes,
 * materials, masters and associations the server holds. Only the material test first gives the
 * learner a card.
 */
package com.syvefen.jiangtaigong.fragment.extend;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.extend.TeacherDetailsActivity;
import com.syvefen.jiangtaigong.activity.extend.TeamDetailsActivity;
import com.syvefen.jiangtaigong.activity.extend.TrainDetailsPDFActivity;
import com.syvefen.jiangtaigong.activity.extend.TrainListActivity;
import com.syvefen.jiangtaigong.activity.extend.TrainTest;
import com.syvefen.jiangtaigong.activity.login.BottomActivity;

import org.junit.Test;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class ExtendFragmentTest extends TrainTest {

    /** 传承院 › 培训 lists the server's classes; a class opens its four tabs with its categories. */
    @Test
    public void classOpensItsQuestionBank() {
        learner("学员");
        BottomActivity bottom = extendTab();
        click(bottom, "木雕技艺");
        Activity train = open(bottom, TrainListActivity.class);
        View root = train.getWindow().getDecorView();
        // The class with 3 questions appearing is the signal that the list has loaded; after that,
        // the other class's count of 1 must already be shown.
        waitFor(() -> find(root, "真题共 3 道") != null);
        assertNotNull(find(root, "真题共 1 道"));
        assertEquals("木雕技艺", text(train, R.id.tv_name));
        assertNotNull(find(root, "书籍"));
    }

    /** A card holder opens a 资料 course; its PDF comes from the server and shows its two pages. */
    @Test
    public void materialOpensItsPdf() {
        // giveCard is applied to the new learner before any screen opens, so the course list
        // already sees a card holder.
        giveCard(learner("学员"));
        BottomActivity bottom = extendTab();
        click(bottom, "木雕技艺");
        Activity train = open(bottom, TrainListActivity.class);
        click(train, "资料");
        click(train, "木雕工艺资料汇编");
        Activity pdf = open(train, TrainDetailsPDFActivity.class);
        PDFView view = pdf.findViewById(R.id.pdfView);
        // The page count reaches 2 only after the PDF has been fetched and parsed.
        waitFor(() -> view.getPageCount() == 2);
        assertEquals("木雕工艺资料汇编", text(pdf, R.id.tv_title));
    }

    /** 工匠名人 lists masters; one opens with positions one per line, experience and works. */
    @Test
    public void masterShowsDetails() {
        learner("学员");
        BottomActivity bottom = extendTab();
        click(bottom, "工匠名人");
        click(bottom, "张守木");
        Activity master = open(bottom, TeacherDetailsActivity.class);
        // A non-empty positions field shows the master's details have arrived.
        waitFor(() -> text(master, R.id.tv_shzw).length() > 0);
        // Two positions come back joined by a line break.
        assertEquals("中国木雕协会副会长\n东阳木雕研究所所长", text(master, R.id.tv_shzw));
        assertEquals("认证匠师", text(master, R.id.tv_auth_state));
        assertEquals("十四岁学艺，从事木雕六十余年", text(master, R.id.tv_cyjl));
        // The works list holds the master's two works.
        assertEquals(2, ((RecyclerView) master.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    /** 社团 lists associations; one opens with its profile and verification state. */
    @Test
    public void associationShowsDetails() {
        learner("学员");
        BottomActivity bottom = extendTab();
        click(bottom, "社团");
        click(bottom, "徽州漆艺社");
        Activity team = open(bottom, TeamDetailsActivity.class);
        // The name filling in marks the association's details as loaded.
        waitFor(() -> text(team, R.id.tv_name).length() > 0);
        assertEquals("徽州漆艺社", text(team, R.id.tv_name));
        assertEquals("未认证", text(team, R.id.tv_auth_state));
        assertEquals("研习徽州传统漆器髹饰", text(team, R.id.tv_des));
    }
}
