/*
 * Shows five check boxes for the user types, ticking each one whose constructor argument is
 * exactly "ON". On OK it writes the five choices into the public static fields as "ON" or "OFF"
 * and closes the window. OKActionPerformed is the only place that writes those fields, so they
 * stay null until the first OK and then keep the last confirmed choice. Closing the window any
 * other way leaves them unchanged. The constructor has to call initComponents before it touches
 * the boxes, because the boxes are created there.
 */
package jalrano;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Escolha dos tipos do usuario. Os campos estaticos guardam a escolha ("ON" ou "OFF") para quem
 * salva o cadastro (Cadastro_Atualiza e Cadastro_De_Usuario).
 */
public class Tipo_Usuario extends javax.swing.JFrame {

    /**
     * Set only when OK is pressed, after which each holds "ON" or "OFF"; before any OK they are
     * null. Being static, they are shared by every instance, so a second window overwrites what
     * the first one stored.
     */
    public static String tipo_GER_PROJ, tipo_ANA_SIS, tipo_DESG, tipo_PROG, tipo_TEST;

    /**
     * Each argument is tested with "ON".equals, so null, "OFF" or any other text leaves its box
     * unticked. For example, ("ON", null, "OFF", "ON", "on") ticks only GER_PROJ and PROG, because
     * the comparison is case sensitive.
     */
    public Tipo_Usuario(String GER_PROJx, String ANA_SISx, String DESGx, String PROGx, String TESTx) {
        initComponents();
        // A blank, transparent 16x16 image replaces the default frame icon.
        setIconImage(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        setTitle("TIPO DE USUÁRIO");
        // Passing null centres the window on the screen; this runs after initComponents has called
        // pack, so the final size is used.
        setLocationRelativeTo(null);

        GER_PROJ.setSelected("ON".equals(GER_PROJx));
        ANA_SIS.setSelected("ON".equals(ANA_SISx));
        DESG.setSelected("ON".equals(DESGx));
        PROG.setSelected("ON".equals(PROGx));
        TEST.setSelected("ON".equals(TESTx));
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        GER_PROJ = new JCheckBox();
        ANA_SIS = new JCheckBox();
        DESG = new JCheckBox();
        PROG = new JCheckBox();
        TEST = new JCheckBox();
        OK = new JButton();

        setName("Form"); // NOI18N
        // Colours, fonts and texts come from the Tipo_Usuario resource map in the JalraNoApp
        // application context, so changing them means editing the resource keys named below, not
        // this code.
        ResourceMap resourceMap = Application.getInstance(JalraNoApp.class).getContext().getResourceMap(Tipo_Usuario.class);
        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        // The check boxes reuse the panel background key and the title label foreground key, so
        // they blend into the panel and follow any change to those two keys.
        GER_PROJ.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        GER_PROJ.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        GER_PROJ.setText(resourceMap.getString("GER_PROJ.text")); // NOI18N
        GER_PROJ.setName("GER_PROJ"); // NOI18N

        ANA_SIS.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        ANA_SIS.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        ANA_SIS.setText(resourceMap.getString("ANA_SIS.text")); // NOI18N
        ANA_SIS.setName("ANA_SIS"); // NOI18N

        DESG.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        DESG.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        DESG.setText(resourceMap.getString("DESG.text")); // NOI18N
        DESG.setName("DESG"); // NOI18N

        PROG.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        PROG.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        PROG.setText(resourceMap.getString("PROG.text")); // NOI18N
        PROG.setName("PROG"); // NOI18N

        TEST.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        TEST.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        TEST.setText(resourceMap.getString("TEST.text")); // NOI18N
        TEST.setName("TEST"); // NOI18N

        OK.setText(resourceMap.getString("OK.text")); // NOI18N
        OK.setName("OK"); // NOI18N
        OK.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                OKActionPerformed(evt);
            }
        });

        // Horizontally there is one leading-aligned column. Vertically the title comes first, then
        // an 18-pixel gap, the five boxes stacked without gaps, another 18-pixel gap and the OK
        // button.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel1)
                .addComponent(GER_PROJ)
                .addComponent(ANA_SIS)
                .addComponent(DESG)
                .addComponent(PROG)
                .addComponent(TEST)
                .addComponent(OK))
                .addContainerGap(40, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(GER_PROJ)
                .addComponent(ANA_SIS)
                .addComponent(DESG)
                .addComponent(PROG)
                .addComponent(TEST)
                .addGap(18, 18, 18)
                .addComponent(OK)
                .addContainerGap()
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

        pack();
    }

    /**
     * All five boxes are copied into the static fields before dispose, so a caller that reads the
     * fields after the window closes sees the confirmed choice. An unticked box becomes "OFF",
     * never null.
     */
    private void OKActionPerformed(ActionEvent evt) {
        tipo_GER_PROJ = GER_PROJ.isSelected() ? "ON" : "OFF";
        tipo_ANA_SIS = ANA_SIS.isSelected() ? "ON" : "OFF";
        tipo_DESG = DESG.isSelected() ? "ON" : "OFF";
        tipo_PROG = PROG.isSelected() ? "ON" : "OFF";
        tipo_TEST = TEST.isSelected() ? "ON" : "OFF";
        dispose();
    }

    private JCheckBox ANA_SIS;
    private JCheckBox DESG;
    private JCheckBox GER_PROJ;
    private JButton OK;
    private JCheckBox PROG;
    private JCheckBox TEST;
    private JLabel jLabel1;
    private JPanel jPanel1;
}
