/*
 * Shows a text area in its own window, and on OK stores the typed text in a static field that the
 * registration form reads when saving. The protected constructor does the work for this class and
 * its subclasses: it takes a title, the text to show on a first opening (cont 0) and the text
 * already stored, used on later openings. The OK handler calls guarda, which subclasses override
 * to store the text in their own static field; the resource map is chosen by the runtime class, so
 * each subclass gets its own texts.
 */
package jalrano;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Escrita das habilidades. Na primeira abertura (cont == 0) mostra o texto recebido; nas
 * seguintes, o que foi escrito antes. OK guarda o texto em retorna_habilidades para quem salva o
 * cadastro. Escrita_Interesses e Escrita_Cursos_Realizados sao a mesma janela com o seu campo.
 */
public class Escrita_Habilidades extends javax.swing.JFrame {

    public static String retorna_habilidades;

    /**
     * Only texto and cont are used here; the static retorna_habilidades is read at the moment of
     * the call, so a reopened window shows the text stored by the last OK.
     */
    public Escrita_Habilidades(int origem, String texto, int cont, String tipo_Prog, String tipo_PROG, String tipo_TEST, String tipo_DESG) {
        this(texto, cont, retorna_habilidades, "HABILIDADES");
    }

    /**
     * titulo becomes the window title; escrito is the value of the caller's static field, read
     * when the window is created.
     */
    protected Escrita_Habilidades(String texto, int cont, String escrito, String titulo) {
        initComponents();
        setIconImage(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        setTitle(titulo);
        setLocationRelativeTo(null);

        // Example: opened with cont 0 and texto "", the area starts empty; opened with cont 1
        // after an OK that stored "Java", it shows "Java".
        Texto.setText(cont == 0 ? texto : escrito);
    }

    /** Guarda o texto do OK no campo estatico desta janela. */
    protected void guarda(String texto) {
        retorna_habilidades = texto;
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        Texto = new JTextArea();
        OK = new JButton();

        setName("Form"); // NOI18N
        // getClass() resolves to the subclass when one is built, so Escrita_Interesses and
        // Escrita_Cursos_Realizados read their own "jLabel1.text" and other keys rather than
        // these.
        ResourceMap resourceMap = Application.getInstance(JalraNoApp.class).getContext().getResourceMap(getClass());
        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        // 30 columns by 8 rows set the preferred size of the area; the text wraps at word
        // boundaries, so only vertical scrolling is needed.
        Texto.setColumns(30);
        Texto.setRows(8);
        Texto.setLineWrap(true);
        Texto.setWrapStyleWord(true);
        Texto.setName("Texto"); // NOI18N
        jScrollPane1.setViewportView(Texto);

        OK.setText(resourceMap.getString("OK.text")); // NOI18N
        OK.setName("OK"); // NOI18N
        OK.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                // Calls the overridable guarda, so the text lands in the static field of the
                // window's actual class; it is stored before dispose, so it is already set once
                // the window closes.
                guarda(Texto.getText());
                dispose();
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel1)
                .addComponent(jScrollPane1)
                .addComponent(OK))
                .addContainerGap()
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1)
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

    private JButton OK;
    private JTextArea Texto;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
}
